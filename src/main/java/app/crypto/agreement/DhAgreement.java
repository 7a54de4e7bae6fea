/*
 * Subclasses BaseAgreement without adding or overriding any member.
 */
package app.crypto.agreement;

import framework.crypto.agreement.BaseAgreement;

public class DhAgreement extends BaseAgreement{

}
