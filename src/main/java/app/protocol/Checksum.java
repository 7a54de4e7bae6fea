package app.protocol;

import framework.core.elements.spec.ChecksumElement;

/**
   The checksum segment of a message.
*/
public class Checksum extends Segment implements ChecksumElement {
} // Checksum
