/*
 * Hands out the six protocol elements: header, body, trailer, padding segment, checksum and
 * signature. Each getter returns a clone of the prototype stored through the matching setter, or a
 * new default instance if that prototype is null. Setters store the reference they are given, so
 * later changes to a stored prototype show up in clones made afterwards. One shared factory is
 * created when the class loads and is reached through getInstance.
 */
package app.protocol;

import framework.core.elements.spec.BodyElement;
import framework.core.elements.spec.ChecksumElement;
import framework.core.elements.spec.ElementFactory;
import framework.core.elements.spec.HeaderElement;
import framework.core.elements.spec.SegmentElement;
import framework.core.elements.spec.SignatureElement;
import framework.core.elements.spec.TrailerElement;

/**
   Creates elements as clones of the set ones, or new defaults when none is set.
*/
public class ProtocolFactory implements ElementFactory {

    private Header header;

    private Body body;

    private Trailer trailer;

    private Segment padding;

    private Checksum checksum;

    private Signature signature;

    /**
       Construct a new factory.
    */
    public ProtocolFactory() {
    }

    public HeaderElement getHeader() {
        if (header != null) {
            // The clone is taken on every call, so each caller gets its own object rather than the
            // stored prototype; the cast is needed because clone is declared to return Object.
            return (Header)header.clone();
        }
        return new Header();
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public BodyElement getBody() {
        if (body != null) {
            return (Body)body.clone();
        }
        return new Body();
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public TrailerElement getTrailer() {
        if (trailer != null) {
            return (Trailer)trailer.clone();
        }
        return new Trailer();
    }

    public void setTrailer(Trailer trailer) {
        this.trailer = trailer;
    }

    public SegmentElement getPadding() {
        if (padding != null) {
            return (Segment)padding.clone();
        }
        // A padding segment made here has no child, zero length and an empty payload.
        return new Segment();
    }

    public void setPadding(Segment padding) {
        this.padding = padding;
    }

    public ChecksumElement getChecksum() {
        if (checksum != null) {
            return (Checksum)checksum.clone();
        }
        return new Checksum();
    }

    public void setChecksum(Checksum checksum) {
        this.checksum = checksum;
    }

    public SignatureElement getSignature() {
        if (signature != null) {
            return (Signature)signature.clone();
        }
        return new Signature();
    }

    public void setSignature(Signature signature) {
        this.signature = signature;
    }

    /**
     * Created eagerly, so prototypes set on this shared instance affect every caller that later
     * goes through getInstance.
     */
    private static ProtocolFactory instance = new ProtocolFactory();
    
    public static ProtocolFactory getInstance() {
        return instance;
    }

} // ProtocolFactory
