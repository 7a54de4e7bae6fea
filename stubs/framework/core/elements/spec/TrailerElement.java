/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.elements.spec;

public interface TrailerElement extends SegmentElement {
}
