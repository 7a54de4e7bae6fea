/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.records.spec;

import framework.core.elements.ElementException;
import framework.core.records.data.RecordData;

public interface RecordItem extends Cloneable {
    RecordData toRecord() throws ElementException;
}
