package serialization;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * An exception that is thrown when missing fields are found during deserialization.
 */
public final class MissingFieldsException extends SerializationException
{

	public final ArrayList missingFields;

	/**
	 * The constructor for MissingFieldsException.
	 *
	 * @param missingFields A list of missing fields' names.
	 * @param message       An exception message.
	 * @param cause         A cause, if any.
	 */
	public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause)
	{
		super(message, cause);
		// A null missingFields is rejected here, only after the superclass has already been built
		// from message and cause.
		Intrinsics.checkNotNullParameter(missingFields, "missingFields");
		this.missingFields = missingFields;
	}

}
