package app.protocol;

import framework.core.elements.spec.TrailerElement;

/**
   The trailer segment of a message.
*/
public class Trailer extends Segment implements TrailerElement {
} // Trailer
