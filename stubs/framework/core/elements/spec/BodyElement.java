/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.elements.spec;

import framework.core.content.spec.RecordBody;

public interface BodyElement extends SegmentElement, RecordBody {
}
