/*
 * Holds only a memberless nested interface; no data or logic lives here.
 */
package com.calnelor.tenant.security.core.domain.view;

public interface UserView {
    interface UserInfo {
    }
}
