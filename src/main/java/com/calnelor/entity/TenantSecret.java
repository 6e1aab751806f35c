/*
 * Stores one secret per tenant, keyed directly by tenant id with no generated key; property access
 * puts the mappings on the getters.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 租户密钥
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "bss_tenant_secret")
@lombok.Getter
@lombok.Setter
@lombok.NoArgsConstructor
public class TenantSecret implements Serializable {

    /**
     * 租户ID
     */
    private Long tenantId;

    /**
     * 秘钥
     */
    private String secret;

    // The id is assigned by the caller, so tenantId must be set before persisting, and because it
    // is the primary key a tenant can have at most one secret row.
    @Id
    @Column(name = "tenant_id", nullable = false)
    public Long getTenantId() {
        return this.tenantId;
    }

    @Column(name = "secret", nullable = false)
    public String getSecret() {
        return this.secret;
    }
}
