package app.protocol;

import framework.core.elements.spec.BodyElement;

/**
   The body segment of a record.
*/
public class Body extends Segment implements BodyElement {
} // Body
