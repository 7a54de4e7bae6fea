/* Stand-in for the framework.crypto library, which is not here: only what this project calls. */
package framework.crypto.agreement;

public class BaseAgreement {
}
