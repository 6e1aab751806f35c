/*
 * Maps one row of sys_org_user_rel, linking a user to an organization node within a tenant.
 * Hibernate writes only the id columns orgStructId and userId. org and user are read-only lazy
 * associations over those same columns, so the link can only be changed through the id setters.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * 组织-用户关系
 */
@Entity
@Table(name = "sys_org_user_rel")
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class OrgUserRel {
    private Long id;
    private Long tenantId;
    // Writable copy of org_struct_id; the org association below only reads this column.
    private Long orgStructId;
    private Long userId;
    // Both associations are kept out of JSON so that serializing a relation row never triggers
    // lazy loads.
    @JsonIgnore
    private OrgStruct org;
    @JsonIgnore
    private User user;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "org_struct_id")
    public Long getOrgStructId() {
        return orgStructId;
    }

    @Basic
    @Column(name = "user_id")
    public Long getUserId() {
        return userId;
    }

    // insertable and updatable are false on both joins. NO_CONSTRAINT stops schema generation from
    // creating foreign keys to the org and user tables.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "org_struct_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public OrgStruct getOrg() {
        return org;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public User getUser() {
        return user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setOrgStructId(Long orgStructId) {
        this.orgStructId = orgStructId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    // Sets only the in-memory reference; org_struct_id in the database follows orgStructId.
    public void setOrg(OrgStruct org) {
        this.org = org;
    }

    // Sets only the in-memory reference; user_id in the database follows userId.
    public void setUser(User user) {
        this.user = user;
    }
}
