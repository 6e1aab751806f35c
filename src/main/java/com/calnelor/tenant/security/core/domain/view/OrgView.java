/*
 * Declares only an empty nested interface, with no members or behaviour.
 */
package com.calnelor.tenant.security.core.domain.view;

public interface OrgView {
    interface OrgInfo {
    }
}
