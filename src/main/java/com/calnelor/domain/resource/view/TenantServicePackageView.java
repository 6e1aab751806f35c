/*
 * Declares only an empty nested interface, so it adds no methods to anything that implements it.
 */
package com.calnelor.domain.resource.view;

public interface TenantServicePackageView {
    interface TenantServicePackageInfo {
    }
}
