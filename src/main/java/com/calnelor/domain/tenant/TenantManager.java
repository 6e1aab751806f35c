/*
 * Lombok generates getters and a builder but no setters, so instances are built with
 * TenantManager.builder() and not changed afterwards.
 */
package com.calnelor.domain.tenant;

import lombok.Builder;
import lombok.Getter;

/**
 * 租户管理员
 */
@Getter
@Builder
public class TenantManager {
    private Long userId;
    private Long tenantId;
    private String name;
    private String account;
    private String emailAccount;
    private String phoneAccount;
    private Long accountId;
}
