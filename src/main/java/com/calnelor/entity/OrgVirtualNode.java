/*
 * Maps one node of a virtual organization to the table sys_org_virtual_node, taking every value
 * from OrgVirtualNodeDTO and keeping only the column mappings on the getters. The owning
 * organization is mapped twice over the same org_virtual_id column: the plain Long getter is the
 * writable mapping, while the orgVirtual association is lazy and read-only. The named entity graph
 * lets a query fetch a node together with its organization.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.orgVirtual.OrgVirtualNodeDTO;
import com.calnelor.jpa.listener.OrgVirtualNodeListener;

import java.io.Serializable;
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
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * 虚拟机构节点
 *
 *
 **/
@Entity
@NamedEntityGraphs(value = {
		@NamedEntityGraph(name = OrgVirtualNode.NAMED_ENTITY_GRAPH_DEFAULT, attributeNodes = {
				@NamedAttributeNode(value = "orgVirtual")
		})
})
@DynamicUpdate
@DynamicInsert
@Table(name = "sys_org_virtual_node")
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@EntityListeners({OrgVirtualNodeListener.class})
public class OrgVirtualNode extends OrgVirtualNodeDTO implements Serializable {

	// Passing this name as a fetch graph makes a query load orgVirtual along with the node instead
	// of on first access.
	public static final String NAMED_ENTITY_GRAPH_DEFAULT = "OrgVirtualNode.graph";

	// Only Hibernate or setOrgVirtual fills this field, and its value is never written back,
	// because the join column is neither insertable nor updatable.
	private OrgVirtual orgVirtual;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
	@GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
	@Column(name = "org_virtual_node_id", nullable = false)
	public Long getOrgVirtualNodeId() {
		return super.getOrgVirtualNodeId();
	}

	// This is the writable copy of org_virtual_id. To attach a node to an organization or move it
	// to another one, set this id, because the join column on getOrgVirtual is insertable=false
	// and updatable=false.
	@Basic
	@Column(name = "org_virtual_id", nullable = true, insertable = true, updatable = true)
	public Long getOrgVirtualId() {
		return super.getOrgVirtualId();
	}

	@Basic
	@Column(name = "tenant_id", nullable = true)
	public Long getTenantId() {
		return super.getTenantId();
	}

	@Basic
	@Column(name = "parent_id", nullable = true)
	public Long getParentId() {
		return super.getParentId();
	}

	@Basic
	@Column(name = "node_type_id", nullable = true)
	public Long getNodeTypeId() {
		return super.getNodeTypeId();
	}

	@Basic
	@Column(name = "parent_ids", nullable = true)
	public String getParentIds() {
		return super.getParentIds();
	}

	// As on OrgVirtual, the creator columns and create_time are excluded from every UPDATE, so
	// they keep their insert-time values.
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

	// This association only reads org_virtual_id. ConstraintMode.NO_CONSTRAINT tells schema
	// generation to create no foreign key, so the database does not check that the id matches a
	// row in sys_org_virtual.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "org_virtual_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
	@LazyToOne(LazyToOneOption.NO_PROXY)
	public OrgVirtual getOrgVirtual() {
		return orgVirtual;
	}

	// Setting this changes only the object in memory. It neither writes org_virtual_id nor adds
	// the node to the organization's getOrgVirtualNodes list, so setOrgVirtualId must also be
	// called for the link to be stored.
	public void setOrgVirtual(OrgVirtual orgVirtual) {
		this.orgVirtual = orgVirtual;
	}
}
