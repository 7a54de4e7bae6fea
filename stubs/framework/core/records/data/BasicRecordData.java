/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.records.data;

import framework.core.elements.handler.ElementHandler;

public class BasicRecordData implements RecordData {
    private final ElementHandler headerHandler;
    private final ElementHandler bodyHandler;
    private final String name;

    public BasicRecordData(ElementHandler headerHandler, ElementHandler bodyHandler, String name) {
        this.headerHandler = headerHandler;
        this.bodyHandler = bodyHandler;
        this.name = name;
    }

    public ElementHandler getHeaderHandler() {
        return headerHandler;
    }

    public ElementHandler getBodyHandler() {
        return bodyHandler;
    }

    public String getName() {
        return name;
    }
}
