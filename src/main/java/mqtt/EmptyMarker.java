/*
 * Class with no fields or methods; an instance carries only its type.
 */
package mqtt;

public final class EmptyMarker {}
