/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.elements.nested;

public class NestedElementException extends Exception {
}
