/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.elements.handler;

import framework.core.elements.nested.handler.NestedHandler;

public class SegmentHandler implements ElementHandler {
    private final NestedHandler nested;

    public SegmentHandler() {
        this(null);
    }

    public SegmentHandler(NestedHandler nested) {
        this.nested = nested;
    }

    public NestedHandler getNestedHandler() {
        return nested;
    }
}
