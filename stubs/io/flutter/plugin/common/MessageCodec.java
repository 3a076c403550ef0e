// Stand-in for Flutter's Android embedding: arguments are not encoded here, so a codec only names itself.
package io.flutter.plugin.common;

/**
 * Flutter's MessageCodec declares encodeMessage and decodeMessage; this one declares nothing.
 */
public interface MessageCodec<T> {
}
