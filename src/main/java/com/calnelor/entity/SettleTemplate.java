/*
 * Maps one row of settle_template to a JPA entity and carries the hooks Hibernate uses to manage
 * it without proxies. Persistent getters and setters pass through the $$_hibernate_read_* and
 * $$_hibernate_write_* accessors, which defer to the attribute interceptor when one is attached,
 * so lazy values can be loaded on first read. Writes to the tracked string attributes record the
 * attribute name in a field tracker, while the attributes list is tracked by remembering its size,
 * and the dirty checks combine both trackers. geProperties merges the template's JSON properties
 * over a map supplied by the caller.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import io.geewit.web.utils.JsonUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 结算模板(用来表示一种结算业务类型的列集合)
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@NamedEntityGraphs({
		// When this graph is applied, the lazy attributes collection is fetched together with the
		// template.
		@NamedEntityGraph(name = SettleTemplate.NAMED_ENTITY_GRAPH_DEFAULT,
				attributeNodes = @NamedAttributeNode("attributes")
		)
})
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "settle_template")
public class SettleTemplate implements Serializable, ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {

	// Used here only to log JSON parse failures in geProperties.
	private static final Logger log = LoggerFactory.getLogger(SettleTemplate.class);

	// Name of the entity graph declared on the class; passing it as a fetch or load graph hint
	// loads attributes in the same query.
	public static final String NAMED_ENTITY_GRAPH_DEFAULT = "SettleTemplate.graph";

	/** 主键 **/
	private Long templateId;
	/** 名称 **/
	private String templateName;
	/** 自定义的结算模板属性(JSON) **/
	private String rawProperties;
	/** 模板编码 **/
	private String templateCode;

	/** 页码(非数据库字段) **/
	private Integer pageIndex;
	/** 模板字段 **/
	private List<SettleTemplateAttribute> attributes;
	/** 服务编码(非数据库字段) **/
	private List<String> serviceCodes;

	// Persistence-context bookkeeping: the entry for this instance and its neighbours in the
	// context's linked list of managed entities, all transient so they are neither persisted nor
	// serialized.
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	// Set by Hibernate when the instance becomes managed; while it is null, the read and write
	// accessors fall back to the plain fields.
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	// Both trackers are created lazily: the field tracker on the first recorded change or suspend
	// call, the collection tracker on the first clear.
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;
	@Transient
	private transient CollectionTracker $$_hibernate_collectionTracker;

	@Basic
	@Column(name = "template_code")
	public String getTemplateCode() {
		return $$_hibernate_read_templateCode();
	}

	// The id value comes from the GenericGenerator named here; its strategy class decides how
	// values are produced.
	@Id
	@Column(name = "template_id")
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
	@GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
	public Long getTemplateId() {
		return $$_hibernate_read_templateId();
	}

	@Basic
	@Column(name = "template_name")
	public String getTemplateName() {
		return $$_hibernate_read_templateName();
	}

	@Basic
	@Column(name = "properties")
	public String getRawProperties() {
		return $$_hibernate_read_rawProperties();
	}

	// Not mapped and read straight from the field, so the value is lost whenever the entity is
	// loaded again.
	@Transient
	public List<String> getServiceCodes() {
		return serviceCodes;
	}

	@Transient
	public Integer getPageIndex() {
		return pageIndex;
	}

	// The join column is neither inserted nor updated from this side, so saving a template never
	// writes template_id into attribute rows, and NO_CONSTRAINT keeps schema generation from
	// adding a foreign key.
	@LazyToOne(LazyToOneOption.NO_PROXY)
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "template_id",
			insertable = false, updatable = false,
			referencedColumnName = "template_id",
			foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT)
	)
	public List<SettleTemplateAttribute> getAttributes() {
		return $$_hibernate_read_attributes();
	}

	// Parses rawProperties as a flat string-to-string JSON object and lays it over flowProperties,
	// so template values win on key clashes: flow {a=1, b=2} with raw {"b":"3"} yields {a=1, b=3}.
	// A non-null flowProperties is mutated and returned as the same instance; when it is null a
	// new map is built. With no raw properties, or on any exception, it returns flowProperties
	// unchanged, or an empty map if that was null, so the result is never null.
	@Transient
	public Map<String, String> geProperties(Map<String, String> flowProperties) {
		if ($$_hibernate_read_rawProperties() != null) {
			try {
				Map<String, String> properties = JsonUtils.fromJson($$_hibernate_read_rawProperties(), new TypeReference<Map<String, String>>() {
				});
				if(flowProperties == null) {
					flowProperties = new HashMap<>(properties);
				} else {
					flowProperties.putAll(properties);
				}
				return flowProperties;
			} catch (Exception e) {
				// Malformed JSON is logged at warn level and treated as if the template had no
				// properties.
				log.warn(e.getMessage(), e);
				return flowProperties == null ? new HashMap<>(0) : flowProperties;
			}
		}
		if(flowProperties == null) {
			return new HashMap<>(0);
		}
		return flowProperties;
	}

	/**
	 * 基于主键的 equals 方法
	 */
	@Override
	public boolean equals(Object o) {
		// Identity rests on templateId alone, read through the accessor so an attached interceptor
		// is consulted; two unsaved instances whose ids are both null compare equal.
		if (this == o) return true;
		// getClass instead of instanceof, so an instance of a subclass never equals a plain
		// SettleTemplate.
		if (o == null || getClass() != o.getClass()) return false;

		SettleTemplate that = (SettleTemplate) o;
		return Objects.equals($$_hibernate_read_templateId(), that.$$_hibernate_read_templateId());
	}

	/**
	 * 基于主键的 hashCode 方法
	 */
	@Override
	public int hashCode() {
		// Matches equals by hashing only templateId, so an instance put into a hash-based
		// collection before its id is set will hash differently afterwards.
		return Objects.hash($$_hibernate_read_templateId());
	}

	@Override
	public String toString() {
		// Prints id, name and raw JSON only; attributes is left out, so logging an instance does
		// not touch the lazy collection.
		final StringBuilder sb = new StringBuilder("SettleTemplate{");
		sb.append("templateId=").append($$_hibernate_read_templateId());
		sb.append(", templateName='").append($$_hibernate_read_templateName()).append('\'');
		sb.append(", rawProperties='").append($$_hibernate_read_rawProperties()).append('\'');
		sb.append('}');
		return sb.toString();
	}

	// Persistent setters route through the write accessors so an attached interceptor sees each
	// change; the id write is not recorded in the field tracker, while the name, raw properties
	// and code writes are.
	public void setTemplateId(Long templateId) {
		$$_hibernate_write_templateId(templateId);
	}

	public void setTemplateName(String templateName) {
		$$_hibernate_write_templateName(templateName);
	}

	public void setRawProperties(String rawProperties) {
		$$_hibernate_write_rawProperties(rawProperties);
	}

	public void setTemplateCode(String templateCode) {
		$$_hibernate_write_templateCode(templateCode);
	}

	// Transient values are written straight to the field, bypassing both the interceptor and dirty
	// tracking.
	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	// Replacing the list is not recorded by name; it shows up as dirty only through the size
	// comparison against the collection tracker.
	public void setAttributes(List<SettleTemplateAttribute> attributes) {
		$$_hibernate_write_attributes(attributes);
	}

	public void setServiceCodes(List<String> serviceCodes) {
		this.serviceCodes = serviceCodes;
	}

	// Entity Enhancement code.

	public Object $$_hibernate_getEntityInstance() {
		return this;
	}

	// The entry and the previous and next links are owned by the persistence context; this class
	// only stores what it is given.
	public EntityEntry $$_hibernate_getEntityEntry() {
		return $$_hibernate_entityEntryHolder;
	}

	public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
		$$_hibernate_entityEntryHolder = entityEntry;
	}

	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return $$_hibernate_previousManagedEntity;
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
		$$_hibernate_previousManagedEntity = previous;
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
		$$_hibernate_nextManagedEntity = next;
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return $$_hibernate_attributeInterceptor;
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		$$_hibernate_attributeInterceptor = interceptor;
	}

	// Creates the field tracker on first use, then records the attribute name.
	public void $$_hibernate_trackChange(String attributeName) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);
	}

	// Without a collection tracker the field tracker's names are returned as they are, or an empty
	// array if nothing was ever tracked. With one, a size-changed attributes list is first added
	// to the field tracker, so that name stays recorded until the next clear.
	public String[] $$_hibernate_getDirtyAttributes() {
		String[] dirtyAttributes;
		if ($$_hibernate_collectionTracker == null) {
			if ($$_hibernate_tracker == null) {
				dirtyAttributes = new String[0];
			} else {
				dirtyAttributes = $$_hibernate_tracker.get();
			}
		} else {
			if ($$_hibernate_tracker == null) {
				$$_hibernate_tracker = new SimpleFieldTracker();
			}
			
			$$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
			dirtyAttributes = $$_hibernate_tracker.get();
		}
		return dirtyAttributes;
	}

	// True when any field name is recorded or the attributes size differs from the last recorded
	// baseline.
	public boolean $$_hibernate_hasDirtyAttributes() {
		return ($$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty()) || $$_hibernate_areCollectionFieldsDirty();
	}

	// Empties the field tracker and takes the current attributes size as the new baseline, so
	// later size checks compare against this moment.
	public void $$_hibernate_clearDirtyAttributes() {
		if ($$_hibernate_tracker != null) {
			$$_hibernate_tracker.clear();
		}
		$$_hibernate_clearDirtyCollectionNames();
	}

	// The suspended flag lives on the field tracker, so the tracker is created here if absent.
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return $$_hibernate_collectionTracker;
	}

	// Dirty by size only, with -1 marking a null or not-yet-initialized list. With a recorded size
	// of 3, a null list or an initialized list of 4 counts as dirty; an uninitialized lazy
	// collection never does, and a list whose elements changed while its size stayed 3 is not
	// reported.
	public boolean $$_hibernate_areCollectionFieldsDirty() {
		if ($$_hibernate_collectionTracker != null) {
			int previousSize = $$_hibernate_collectionTracker.getSize("attributes");
			if (attributes == null && previousSize != -1) {
				return true;
			} else if (attributes != null && !(attributes instanceof PersistentCollection && !((PersistentCollection) attributes).wasInitialized()) && previousSize != attributes.size()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
		if ($$_hibernate_collectionTracker != null) {
			int previousSize = $$_hibernate_collectionTracker.getSize("attributes");
			if (attributes == null && previousSize != -1) {
				dirtyTracker.add("attributes");
			} else if (attributes != null && !(attributes instanceof PersistentCollection && !((PersistentCollection) attributes).wasInitialized()) && previousSize != attributes.size()) {
				dirtyTracker.add("attributes");
			}
		}
	}

	// Ensures the collection tracker exists before $$_hibernate_removeDirtyFields writes into it
	// without a null check.
	public void $$_hibernate_clearDirtyCollectionNames() {
		if ($$_hibernate_collectionTracker == null) {
			$$_hibernate_collectionTracker = new SimpleCollectionTracker();
		}
		$$_hibernate_removeDirtyFields(null);
	}

	public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyInterceptor) {
		
		// The entity's own lazy-loading interceptor, when present, takes precedence over the
		// argument.
		if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
			lazyInterceptor = (LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor;
		}

		// An attributes collection the lazy interceptor has not loaded keeps its old baseline and
		// is not initialized just to measure it; otherwise the baseline becomes the current size,
		// or -1 for a null or uninitialized list.
		if (lazyInterceptor == null || lazyInterceptor.isAttributeLoaded("attributes")) {
			if (attributes != null && !(attributes instanceof PersistentCollection && !((PersistentCollection) attributes).wasInitialized())) {
				$$_hibernate_collectionTracker.add("attributes", attributes.size());
			} else {
				$$_hibernate_collectionTracker.add("attributes", -1);
			}
		}
	}

	public Long $$_hibernate_read_templateId() {
		// With an interceptor attached, readObject may load the value lazily, and the result is
		// stored back in the field so later direct field reads see it; without one the field is
		// returned as is.
		if ($$_hibernate_getInterceptor() != null) {
			templateId = ((Long) $$_hibernate_getInterceptor().readObject(this, "templateId", templateId));
		}
		return templateId;
	}

	public void $$_hibernate_write_templateId(Long value) {
		if ($$_hibernate_getInterceptor() != null) {
			templateId = ((Long) $$_hibernate_getInterceptor().writeObject(this, "templateId", templateId, value));
		} else {
			templateId = value;
		}
	}

	public String $$_hibernate_read_templateName() {
		if ($$_hibernate_getInterceptor() != null) {
			templateName = ((String) $$_hibernate_getInterceptor().readObject(this, "templateName", templateName));
		}
		return templateName;
	}

	public void $$_hibernate_write_templateName(String value) {
		// The change is recorded before the interceptor call by comparing with the field as it
		// stands; equal values, including two nulls, leave the tracker untouched.
		if (!Objects.deepEquals(value, templateName)) {
			$$_hibernate_trackChange("templateName");
		}
		if ($$_hibernate_getInterceptor() != null) {
			templateName = ((String) $$_hibernate_getInterceptor().writeObject(this, "templateName", templateName, value));
		} else {
			templateName = value;
		}
	}

	public String $$_hibernate_read_rawProperties() {
		if ($$_hibernate_getInterceptor() != null) {
			rawProperties = ((String) $$_hibernate_getInterceptor().readObject(this, "rawProperties", rawProperties));
		}
		return rawProperties;
	}

	public void $$_hibernate_write_rawProperties(String value) {
		if (!Objects.deepEquals(value, rawProperties)) {
			$$_hibernate_trackChange("rawProperties");
		}
		if ($$_hibernate_getInterceptor() != null) {
			rawProperties = ((String) $$_hibernate_getInterceptor().writeObject(this, "rawProperties", rawProperties, value));
		} else {
			rawProperties = value;
		}
	}

	public String $$_hibernate_read_templateCode() {
		if ($$_hibernate_getInterceptor() != null) {
			templateCode = ((String) $$_hibernate_getInterceptor().readObject(this, "templateCode", templateCode));
		}
		return templateCode;
	}

	public void $$_hibernate_write_templateCode(String value) {
		if (!Objects.deepEquals(value, templateCode)) {
			$$_hibernate_trackChange("templateCode");
		}
		if ($$_hibernate_getInterceptor() != null) {
			templateCode = ((String) $$_hibernate_getInterceptor().writeObject(this, "templateCode", templateCode, value));
		} else {
			templateCode = value;
		}
	}

	public List $$_hibernate_read_attributes() {
		if ($$_hibernate_getInterceptor() != null) {
			attributes = ((List) $$_hibernate_getInterceptor().readObject(this, "attributes", attributes));
		}
		return attributes;
	}

	public void $$_hibernate_write_attributes(List value) {
		if ($$_hibernate_getInterceptor() != null) {
			attributes = ((List) $$_hibernate_getInterceptor().writeObject(this, "attributes", attributes, value));
		} else {
			attributes = value;
		}
	}
}
