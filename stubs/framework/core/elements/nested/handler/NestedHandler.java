/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.elements.nested.handler;

import framework.core.elements.handler.ElementHandler;

public class NestedHandler implements ElementHandler {
}
