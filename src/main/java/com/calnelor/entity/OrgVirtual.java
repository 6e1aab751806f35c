/*
 * Maps a virtual organization to the table sys_org_virtual by reusing the fields of OrgVirtualDTO.
 * Each getter only returns the inherited value and carries the column mapping, and because @Id
 * sits on a getter, Hibernate reads and writes state through these property accessors. The node
 * list is the read-only inverse of OrgVirtualNode's orgVirtual link. With DynamicInsert and
 * DynamicUpdate, an insert lists only non-null columns and an update lists only changed columns.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.orgVirtual.OrgVirtualDTO;
import com.calnelor.jpa.listener.OrgVirtualListener;

import java.io.Serializable;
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
 * 虚拟机构
 *
 *
 **/
@Entity
@DynamicUpdate
@DynamicInsert
@Table(name = "sys_org_virtual")
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@EntityListeners({OrgVirtualListener.class})
public class OrgVirtual extends OrgVirtualDTO implements Serializable {

	/**
	 * 虚拟机构节点集合
	 */
	@JsonIgnore
	private List<OrgVirtualNode> orgVirtualNodes;

	// The key comes from the generator class named in @GenericGenerator, which the generator
	// attribute of @GeneratedValue points to when the entity is first persisted, and the column
	// may never be null.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
	@GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
	@Column(name = "org_virtual_id", nullable = false)
	public Long getOrgVirtualId() {
		return super.getOrgVirtualId();
	}

	@Column(name = "org_struct_id")
	public Long getOrgStructId() {
		return super.getOrgStructId();
	}

	@Basic
	@Column(name = "tenant_id", nullable = true)
	public Long getTenantId() {
		return super.getTenantId();
	}

	@Basic
	@Column(name = "org_code", nullable = true)
	public String getOrgCode() {
		return super.getOrgCode();
	}

	@Basic
	@Column(name = "org_name", nullable = true)
	public String getOrgName() {
		return super.getOrgName();
	}

	@Basic
	@Column(name = "short_name", nullable = true)
	public String getShortName() {
		return super.getShortName();
	}

	@Basic
	@Column(name = "org_desc", nullable = true)
	public String getOrgDesc() {
		return super.getOrgDesc();
	}

	@Basic
	@Column(name = "status", nullable = true)
	public Integer getStatus() {
		return super.getStatus();
	}

	// The creator columns and create_time are marked updatable=false, so once inserted they stay
	// fixed; changing them on a loaded entity alters only the object, and no UPDATE writes them.
	@Basic
	@Column(name = "create_user_id", nullable = true, updatable = false)
	public String getCreaterId() {
		return super.getCreaterId();
	}

	@Basic
	@Column(name = "create_user_name", nullable = true, updatable = false)
	public String getCreaterName() {
		return super.getCreaterName();
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time", nullable = true, updatable = false)
	public Date getCreateTime() {
		return super.getCreateTime();
	}

	// Unlike the creator columns, the updater columns and update_time are written by any update in
	// which their value changed.
	@Basic
	@Column(name = "update_user_id", nullable = true)
	public String getUpdaterId() {
		return super.getUpdaterId();
	}

	@Basic
	@Column(name = "update_user_name", nullable = true)
	public String getUpdaterName() {
		return super.getUpdaterName();
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_time", nullable = true)
	public Date getUpdateTime() {
		return super.getUpdateTime();
	}

	// This is the inverse side, because mappedBy names OrgVirtualNode's orgVirtual property, so
	// adding or removing nodes in this list writes nothing to the database. A node joins an
	// organization only through its own org_virtual_id column, and the list loads on first access.
	@LazyToOne(LazyToOneOption.NO_PROXY)
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "orgVirtual")
	public List<OrgVirtualNode> getOrgVirtualNodes() {
		return this.orgVirtualNodes;
	}

	// Together with the @JsonIgnore on the field, Jackson neither writes the node list to JSON nor
	// reads it from JSON. As a result, serializing an organization does not pull in its nodes.
	@JsonIgnore
	public void setOrgVirtualNodes(List<OrgVirtualNode> orgVirtualNodes) {
		this.orgVirtualNodes = orgVirtualNodes;
	}
}
