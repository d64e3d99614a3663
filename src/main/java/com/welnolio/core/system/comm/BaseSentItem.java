/*
 * Abstract base that adds nothing to ISentItem; subclasses supply the request and sent time.
 */
package com.welnolio.core.system.comm;

public abstract class BaseSentItem implements ISentItem {

}
