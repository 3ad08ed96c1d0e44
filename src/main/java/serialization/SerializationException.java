package serialization;

/**
 * {@code SerializationException} is the base exception for serialization and deserialization errors.
 */
public class SerializationException extends IllegalArgumentException
{


	/**
	 * Unchecked, since it extends IllegalArgumentException, so callers need not declare it.
	 */
	public SerializationException(String message)
	{
		super(message);
	}


	public SerializationException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
