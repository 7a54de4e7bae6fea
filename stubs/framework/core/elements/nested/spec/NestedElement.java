/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.elements.nested.spec;

import framework.core.codec.CodecException;
import framework.core.elements.handler.ElementHandler;
import framework.core.elements.nested.NestedElementException;

public interface NestedElement extends Cloneable {
    int getTotalLength();

    int decodeFrom(byte[] buffer, int position) throws CodecException;

    int encodeTo(byte[] buffer, int position) throws CodecException;

    ElementHandler createHandler() throws NestedElementException;

    Object clone();
}
