/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.items;

import framework.core.codec.CodecException;

public interface DataItem {
    int readPayload(byte[] buffer, int position) throws CodecException;

    int writePayload(byte[] buffer, int position) throws CodecException;
}
