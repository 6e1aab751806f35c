/*
 * JPA entity for a row in bss_tenant_company_rel that links one tenant to one company by their
 * ids, and records the creator's id, name and creation time. The mapping annotations sit on the
 * getters, so the provider reads and writes state through the getter/setter pairs. The plain id
 * fields write tenant_id and company_id. The Tenant and Company associations read those same
 * columns lazily and are hidden from JSON.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.tenant.security.core.domain.ICreater;

import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * TenantCompanyRel entity
 *
 */
@Entity
@Table(name = "bss_tenant_company_rel")
@DynamicUpdate
@DynamicInsert
@JsonIgnoreProperties(value = { "hibernateLazyInitializer", "handler", "fieldHandler" }, ignoreUnknown = true)
public class TenantCompanyRel implements ICreater {

	private Long id;

	@JsonIgnore
	private Company company;

	@JsonIgnore
	private Tenant tenant;

	// These two ids are the only writable source for tenant_id and company_id, because the
	// associations below map the same columns read-only.
	private Long tenantId;

	private Long companyId;

	private String createrId;

	private String createrName;

	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date createTime;

	// When the entity is persisted, the Hibernate generator class named in strategy fills the id,
	// so callers normally leave it null.
	@Id
	@Column(name = "id", nullable = false)
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
	@GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
	@Basic
	public Long getId() {
		return id;
	}

	@Basic
	@Column(name = "tenant_id")
	public Long getTenantId() {
		return tenantId;
	}

	@Basic
	@Column(name = "company_id")
	public Long getCompanyId() {
		return companyId;
	}

	// With updatable = false, the creator columns and create_time are written once on insert, and
	// any later change is left out of UPDATE statements.
	@Basic
	@Column(name="create_user_id", updatable = false)
	public String getCreaterId() {
		return createrId;
	}

	@Basic
	@Column(name="create_user_name", updatable = false)
	public String getCreaterName() {
		return createrName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="create_time", updatable = false)
	public Date getCreateTime() {
		return createTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	// This overrides ICreater, so code that only holds an ICreater can fill in the creator of this
	// row.
	@Override
	public void setCreaterId(String createUserId) {
		this.createrId = createUserId;
	}

	@Override
	public void setCreaterName(String createUserName) {
		this.createrName = createUserName;
	}

	// The setter repeats the pattern and GMT+8 zone, so incoming JSON is parsed with the same
	// format used when writing it out.
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	// insertable and updatable are false because tenantId already maps tenant_id, so calling
	// setTenant does not change the stored column and tenantId must be set as well. NO_CONSTRAINT
	// keeps a foreign key out of generated DDL.
	@LazyToOne(LazyToOneOption.NO_PROXY)
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "tenant_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	public Tenant getTenant() {
		return tenant;
	}

	@LazyToOne(LazyToOneOption.NO_PROXY)
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "company_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	public Company getCompany() {
		return company;
	}

	@JsonIgnore
	public void setTenant(Tenant tenant) {
		this.tenant = tenant;
	}

	@JsonIgnore
	public void setCompany(Company company) {
		this.company = company;
	}

}
