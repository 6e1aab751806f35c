/*
 * Maps a tenant policy row to JPA with property access, so the column mappings sit on getters over
 * fields inherited from TenantPolicyDto. The owning Tenant is a read-only lazy association that
 * shares the tenant_id column, while tenantId itself is the writable link. postLoad copies the
 * tenant's name and code into the inherited tenantName and tenantCode fields once tenant is
 * loaded. Identity for equals and hashCode is the pair tenantId and name, not the generated id.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.tenant.TenantPolicyDto;
import com.calnelor.jpa.listener.TenantPolicyListener;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * 租户策略
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@EntityListeners({TenantPolicyListener.class})
@NamedEntityGraphs({
        // Queries that use this graph load tenant in the same fetch, so postLoad can fill
        // tenantName and tenantCode without a further lazy load.
        @NamedEntityGraph(name = TenantPolicy.NAMED_ENTITY_GRAPH_DEFAULT, attributeNodes = {
                @NamedAttributeNode(value = "tenant")
        })
})
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "tenant_policy")
@lombok.Getter
@lombok.Setter
@lombok.NoArgsConstructor
public class TenantPolicy extends TenantPolicyDto implements Serializable {
    public static final String NAMED_ENTITY_GRAPH_DEFAULT = "TenantPolicy.graph";

    // Builds an unsaved policy with only name and policy set; tenantId maps to a non-null column
    // and has no generator, so the caller must set it before persisting.
    public static TenantPolicy ofDefault(String name, String policy) {
        TenantPolicy tenantPolicy = new TenantPolicy();
        tenantPolicy.setName(name);
        tenantPolicy.setPolicy(policy);
        return tenantPolicy;
    }

    /**
     * 关联到租户
     */
    @JsonIgnore
    private Tenant tenant;

    // The id is produced by the named Snowflake generator class when the entity is persisted, not
    // by the database.
    @Id
    @Column(name = "id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return id;
    }

    // This is the column written for the tenant link; the tenant association below reuses it
    // read-only.
    @Basic
    @Column(name = "tenant_id", nullable = false)
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "name", nullable = false)
    public String getName() {
        return name;
    }

    @Basic
    @Column(name = "policy", nullable = false)
    public String getPolicy() {
        return policy;
    }

    @Basic
    @Column(name = "updater_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "updater_name")
    public String getUpdaterName() {
        return updaterName;
    }

    // Stored as a full timestamp; with DynamicUpdate, update statements include only changed
    // columns, so this one is written only when its value changes.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    // Read-only many-to-one over tenant_id with no database foreign key; calling setTenant does
    // not change tenantId, so moving a policy to another tenant means setting tenantId.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "tenant_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    public Tenant getTenant() {
        return tenant;
    }

    /**
     * 从关联租户填充租户名称和租户代码
     */
    @Transient
    public void postLoad() {
        // With no tenant attached this does nothing, leaving tenantName and tenantCode as they
        // were.
        if (getTenant() != null) {
            this.tenantName = getTenant().getTenantName();
            this.tenantCode = getTenant().getTenantCode();
        }
    }

    // Equality ignores id, so an unsaved policy with tenantId 7 and name "a" equals a stored one
    // with the same pair; Objects.equals also treats two null values as equal.
    @Override
    public boolean equals(Object o) {
        if (null == o) return false;
        if (this == o) return true;
        if (this.getClass() != o.getClass()) return false;
        TenantPolicy that = (TenantPolicy) o;
        return Objects.equals(tenantId, that.tenantId)
                && Objects.equals(name, that.name);
    }

    // Kept out of JSON like the field itself, so a request body cannot set tenant.
    @JsonIgnore
    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    // Hashes the same two fields as equals, so the hash does not change when id is assigned on
    // persist.
    @Override
    public int hashCode() {
        return Objects.hash(tenantId, name);
    }
}
