package app.protocol;

import framework.core.elements.spec.SignatureElement;

/**
   The signature segment of a message.
*/
public class Signature extends Segment implements SignatureElement {
} // Signature
