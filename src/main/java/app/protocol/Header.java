package app.protocol;

import framework.core.elements.spec.HeaderElement;

/**
   The header segment of a record.
*/
public class Header extends Segment implements HeaderElement {
} // Header
