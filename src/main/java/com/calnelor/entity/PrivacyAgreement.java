/*
 * Maps one row of sys_privacy_agreement: an agreement text with a company type, a version string,
 * a status, and creator and updater columns; the class implements IOperator. protocols is the
 * inverse side of a one-to-many whose owning property is privacyAgreement on
 * PrivacyAgreementProtocol. The link is therefore stored on the protocol rows, not here. The list
 * is lazy and ignored in JSON, so reading an agreement alone never touches the protocol table.
 */
package com.calnelor.entity;

import com.calnelor.jpa.listener.PrivacyAgreementListener;
import com.calnelor.tenant.security.core.domain.IOperator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * 隐私协议
 */
@Entity
@Table(name = "sys_privacy_agreement")
@EntityListeners(PrivacyAgreementListener.class)
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class PrivacyAgreement implements IOperator {
    private Long id;
    private Integer companyType;
    // Kept as free text, and nothing in this class parses or orders versions. Sorting them as
    // strings puts "10" before "9".
    private String version;
    private String content;
    // Stored as-is; no status values are defined in this class.
    private Integer status;
    private String createrId;
    private String createrName;
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;
    // No cascade is declared and mappedBy makes this side read-only, so protocols must be saved
    // through their own entity.
    @JsonIgnore
    private List<PrivacyAgreementProtocol> protocols;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "company_type")
    public Integer getCompanyType() {
        return companyType;
    }

    @Basic
    @Column(name = "version")
    public String getVersion() {
        return version;
    }

    @Basic
    @Column(name = "content")
    public String getContent() {
        return content;
    }

    @Basic
    @Column(name = "status")
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "create_user_id")
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name")
    public String getCreaterName() {
        return createrName;
    }

    // TIMESTAMP keeps both the date and the time of day for the create and update times.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    @Basic
    @Column(name = "update_user_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "update_user_name")
    public String getUpdaterName() {
        return updaterName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    // Loaded on first access, which needs an open session; outside one, the access fails with a
    // lazy-initialization error.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "privacyAgreement")
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<PrivacyAgreementProtocol> getProtocols() {
        return protocols;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    // Replaces only the in-memory list. Keep it consistent with each protocol's privacyAgreement
    // if both are used in one session.
    public void setProtocols(List<PrivacyAgreementProtocol> protocols) {
        this.protocols = protocols;
    }
}
