/*
 * An interface with no members at all, so implementing it requires nothing.
 */
package com.calnelor.tenant.security.token.domain.view;

public interface TokenView {
}
