/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.content.spec;

import framework.core.codec.CodecException;
import framework.core.elements.ElementException;
import framework.core.elements.handler.ElementHandler;

public interface RecordBody extends Cloneable {
    int getTotalLength();

    ElementHandler createHandler() throws ElementException;

    int decodeFrom(byte[] buffer, int position) throws CodecException;

    int encodeTo(byte[] buffer, int position) throws CodecException;

    Object clone();
}
