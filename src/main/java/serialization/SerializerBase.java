package serialization;

import kotlinx.serialization.KSerializer;

/**
 * {@code SerializerBase} is an abstract base class for serializers.
 */
public abstract class SerializerBase implements KSerializer
{


}
