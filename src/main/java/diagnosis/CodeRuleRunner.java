/*
 * Marker interface with no methods that only makes implementations serializable.
 */
package diagnosis;

import java.io.Serializable;

public interface CodeRuleRunner extends Serializable {
}
