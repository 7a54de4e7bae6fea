/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.elements.spec;

import framework.core.codec.CodecException;
import framework.core.elements.ElementException;
import framework.core.elements.handler.ElementHandler;
import framework.core.elements.nested.spec.NestedElement;

public interface SegmentElement extends Cloneable {
    void setChild(NestedElement child);

    NestedElement getChild();

    ElementHandler createHandler() throws ElementException;

    int getTotalLength();

    int decodeFrom(byte[] buffer, int position) throws CodecException;

    int decodeFrom(byte[] buffer) throws CodecException;

    int encodeTo(byte[] buffer, int position) throws CodecException;

    int encodeTo(byte[] buffer) throws CodecException;

    byte[] toBytes() throws CodecException;

    Object clone();
}
