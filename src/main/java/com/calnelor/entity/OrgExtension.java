/*
 * Maps one row of org_extension, a key/value pair attached to an organization node. JPA uses
 * property access here because the mapping annotations sit on the getters. The org_struct_id
 * column is mapped twice: orgStructId is the writable copy, and org is a read-only lazy
 * association over the same column. postLoad copies the code and name of a loaded org into orgCode
 * and orgName, which have no setters and no columns. With DynamicInsert and DynamicUpdate,
 * Hibernate writes only non-null columns on insert and only changed columns on update.
 */
package com.calnelor.entity;

import com.calnelor.jpa.listener.ExtensionListener;
import com.calnelor.jpa.listener.OrgExtensionListener;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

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
 * 组织扩展属性
 */
@Entity
@Table(name = "org_extension")
@EntityListeners(OrgExtensionListener.class)
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class OrgExtension implements ExtensionListener.Extension {
    // Assigned by the SnowflakeGenerator named on getOrgExtensionId when the row is persisted, so
    // it is null on a new instance until then.
    private Long orgExtensionId;
    // The only field that decides which organization the row belongs to when it is inserted or
    // updated.
    private Long orgStructId;
    private String extensionKey;
    private String extensionValue;
    private Integer status;
    private Date createTime;
    private Date updateTime;
    // Kept out of JSON so that serializing an extension never forces the lazy org to load.
    @JsonIgnore
    private OrgStruct org;
    private String orgCode;
    private String orgName;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "org_extension_id", nullable = false)
    public Long getOrgExtensionId() {
        return orgExtensionId;
    }

    @Basic
    @Column(name = "org_struct_id")
    public Long getOrgStructId() {
        return orgStructId;
    }

    @Basic
    @Column(name = "extension_key")
    public String getExtensionKey() {
        return extensionKey;
    }

    @Basic
    @Column(name = "extension_value")
    public String getExtensionValue() {
        return extensionValue;
    }

    @Basic
    @Column(name = "status")
    public Integer getStatus() {
        return status;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    // insertable and updatable are false because orgStructId already owns org_struct_id.
    // NO_CONSTRAINT keeps schema generation from emitting a foreign key for this join.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "org_struct_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public OrgStruct getOrg() {
        return org;
    }

    @Transient
    public String getOrgCode() {
        return orgCode;
    }

    @Transient
    public String getOrgName() {
        return orgName;
    }

    // Leaves orgCode and orgName untouched when org is null. Reading an unloaded lazy org may need
    // the session that loaded the row to still be open.
    @Transient
    public void postLoad() {
        if (org != null) {
            this.orgCode = org.getOrgCode();
            this.orgName = org.getOrgName();
        }
    }

    public void setOrgExtensionId(Long orgExtensionId) {
        this.orgExtensionId = orgExtensionId;
    }

    public void setOrgStructId(Long orgStructId) {
        this.orgStructId = orgStructId;
    }

    public void setExtensionKey(String extensionKey) {
        this.extensionKey = extensionKey;
    }

    public void setExtensionValue(String extensionValue) {
        this.extensionValue = extensionValue;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    // Changes only the in-memory link. To move the row to another org, set orgStructId as well.
    public void setOrg(OrgStruct org) {
        this.org = org;
    }
}
