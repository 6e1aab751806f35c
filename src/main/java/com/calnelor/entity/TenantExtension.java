/*
 * JPA entity for tenant_extension rows, each holding a key/value pair with a status and timestamps
 * for one tenant. State lives in the fields inherited from TenantExtensionDto, and this class adds
 * only the generated id and maps each inherited value to a column through its getter.
 * TenantExtensionListener is registered to receive lifecycle callbacks for these entities.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.tenant.TenantExtensionDto;
import com.calnelor.jpa.listener.TenantExtensionListener;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;

/**
 * TenantExtension entity
 *
 */
@Entity
@Table(
        name = "tenant_extension"
)
@JsonIgnoreProperties(
        value = {"hibernateLazyInitializer", "handler", "fieldHandler"},
        ignoreUnknown = true
)
@EntityListeners({TenantExtensionListener.class})
@DynamicInsert
@DynamicUpdate
public class TenantExtension extends TenantExtensionDto implements Serializable {
    private Long tenantExtensionId;

    // When the entity is persisted, the Hibernate generator class named in strategy fills the id.
    @Id
    @Column(
            name = "tenant_extension_id"
    )
    @GeneratedValue(
            strategy = GenerationType.TABLE,
            generator = "SnowflakeGenerator"
    )
    @GenericGenerator(
            name = "SnowflakeGenerator",
            strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator"
    )
    public Long getTenantExtensionId() {
        return this.tenantExtensionId;
    }

    // nullable = false only marks the column NOT NULL in generated DDL, and with @DynamicInsert a
    // null value is dropped from the INSERT instead of being written as NULL.
    @Basic
    @Column(
            name = "tenant_id",
            nullable = false
    )
    public Long getTenantId() {
        return super.tenantId;
    }

    @Basic
    @Column(
            name = "extension_key",
            nullable = false
    )
    public String getExtensionKey() {
        return super.extensionKey;
    }

    @Basic
    @Column(
            name = "extension_value",
            nullable = false
    )
    public String getExtensionValue() {
        return super.extensionValue;
    }

    @Basic
    @Column(
            name = "status",
            nullable = false
    )
    public Integer getStatus() {
        return super.status;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(
            name = "create_time"
    )
    public Date getCreateTime() {
        return super.createTime;
    }

    @Basic
    @Column(
            name = "update_time"
    )
    public Date getUpdateTime() {
        return super.updateTime;
    }

    // Equality and the hash code both come from TenantExtensionDto, so keep the two overrides
    // together to ensure equal entities share a hash code.
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setTenantExtensionId(Long tenantExtensionId) {
        this.tenantExtensionId = tenantExtensionId;
    }
}
