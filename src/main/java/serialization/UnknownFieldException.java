package serialization;

import F0.j_2;

/**
 * An exception that is thrown when an unknown field is found during deserialization.
 */
public class UnknownFieldException extends SerializationException
{

	/**
	 * @param index index of the unknown element.
	 */
	public UnknownFieldException(int index)
	{
		// The index and this fixed message prefix are both passed to j_2.b, which builds the
		// message.
		super(j_2.b(index, "An unknown field for index "));
	}

	/**
	 * @param message an exception message.
	 */
	public UnknownFieldException(String message)
	{
		super(message);
	}

}
