/*
 * Builds a Spring Data JPA Specification that turns the optional filters of a resource query into
 * Criteria API predicates on Resource. It joins the API relation and service API tables only when
 * an API id or API name filter is given. The lambda collects predicates in a list and sets them
 * all as the AND-ed where clause. When a join was made, it collapses the duplicate rows that the
 * one-to-many join can produce, then hands back the query's own restriction.
 */
package com.calnelor.query;

import com.calnelor.entity.Resource;
import com.calnelor.entity.ResourceApiRel;
import com.calnelor.entity.ResourceApiRel_;
import com.calnelor.entity.Resource_;
import com.calnelor.entity.ServiceApi;
import com.calnelor.entity.ServiceApi_;
import com.calnelor.route.api.common.model.ResourceModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.ListJoin;
import javax.persistence.criteria.Predicate;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.util.CollectionUtils;

public class ResourceQueryHelper {

    /**
     * The query object is captured by the lambda, so its getters are read each time the
     * specification is applied, not when it is built.
     */
    public static Specification<Resource> querySpecification(ResourceModel.Request.Query query) {
        // The intersection cast with Serializable makes the lambda itself serializable.
        Specification<Resource> specification = (Specification<Resource> & Serializable) (root, criteriaQuery, builder) -> {
            List<Predicate> predicates = new ArrayList<>();

            boolean joinTable = false;
            // An API id of zero or less counts as absent, so neither the join nor its id predicate
            // is added for it.
            if ( (query.getServiceApiId() != null && query.getServiceApiId() > 0L)
                    || StringUtils.isNotBlank(query.getServiceApiName())) {
                // 关联 ResourceApiRel
                ListJoin<Resource, ResourceApiRel> joinResourceApiRels
                        = root.join(Resource_.resourceApiRels, JoinType.LEFT);
                if (query.getServiceApiId() != null && query.getServiceApiId() > 0L) {
                    predicates.add(builder.equal(joinResourceApiRels.get(ResourceApiRel_.serviceApiId), query.getServiceApiId()));
                }
                // 关联 ServiceApi
                if (StringUtils.isNotBlank(query.getServiceApiName())) {
                    Join<ResourceApiRel, ServiceApi> joinServiceApi
                            = joinResourceApiRels.join(ResourceApiRel_.serviceApi, JoinType.LEFT);
                    // appendIfMissing turns this into a prefix match: "order" becomes "order%",
                    // while "order%" stays unchanged.
                    predicates.add(builder.like(joinServiceApi.get(ServiceApi_.serviceApiName), StringUtils.appendIfMissing(query.getServiceApiName(), "%")));
                    // A status of 1 filters the joined service API as well as the resource status
                    // further down, but only when an API name is given.
                    if (query.getStatus() != null && query.getStatus() == 1) {
                        predicates.add(builder.equal(joinServiceApi.get(ServiceApi_.status), 1));
                    }
                }
                joinTable = true;
            }

            // A positive single id takes precedence and the id list is then ignored. The list is
            // deduplicated first, so [5, 5] collapses to one id and uses a plain equality instead
            // of IN.
            if (query.getResourceId() != null && query.getResourceId() > 0) {
                predicates.add(builder.equal(root.get(Resource_.resourceId), query.getResourceId()));
            } else if (! CollectionUtils.isEmpty(query.getResourceIds())) {
                final Set<Long> resourceIds = new HashSet<>(query.getResourceIds());
                if (resourceIds.size() == 1) {
                    predicates.add(builder.equal(root.get(Resource_.resourceId), resourceIds.stream().findFirst().get()));
                } else {
                    predicates.add(root.get(Resource_.resourceId).in(resourceIds));
                }
            }
            if (StringUtils.isNotBlank(query.getResourceName())) {
                predicates.add(builder.like(root.get(Resource_.resourceName), StringUtils.appendIfMissing(query.getResourceName(), "%")));
            }
            if (query.getAppId() != null && query.getAppId() > 0) {
                predicates.add(builder.equal(root.get(Resource_.appId), query.getAppId()));
            }
            if (StringUtils.isNotBlank(query.getResourceCode())) {
                predicates.add(builder.equal(root.get(Resource_.resourceCode), query.getResourceCode()));
            }
            if (StringUtils.isNotBlank(query.getResourceCodeLike())) {
                predicates.add(builder.like(root.get(Resource_.resourceCode), StringUtils.appendIfMissing(query.getResourceCodeLike(), "%")));
            }
            if (query.getStatus() != null) {
                predicates.add(builder.equal(root.get(Resource_.status), query.getStatus()));
            }
            if (query.getIsServicePackage() != null) {
                predicates.add(builder.equal(root.get(Resource_.isServicePackage), query.getIsServicePackage()));
            }

            // Non-flat queries always limit results to top-level resources, whose parent is null
            // or 0, and ignore parentId. Flat queries filter by parent only when a positive
            // parentId is given.
            final boolean isFlat = query.isFlat();
            if (isFlat) {
                if (query.getParentId() != null && query.getParentId() > 0L) {
                    predicates.add(builder.equal(root.get(Resource_.parentId), query.getParentId()));
                }
            } else {
                predicates.add(builder.or(
                        builder.isNull(root.get(Resource_.parentId)),
                        builder.equal(root.get(Resource_.parentId), 0)
                ));
            }

            // Merges the single excluded id and the excluded list into one set.
            Set<Long> noneIdsQuery = null;
            if (query.getNoneId() != null && query.getNoneId() > 0) {
                noneIdsQuery = Stream.of(query.getNoneId()).collect(Collectors.toSet());
            }
            if (query.getNoneIds() != null && ! query.getNoneIds().isEmpty()) {
                if (noneIdsQuery == null) {
                    noneIdsQuery = new HashSet<>(query.getNoneIds());
                } else {
                    noneIdsQuery.addAll(query.getNoneIds());
                }
            }
            if (noneIdsQuery != null) {
                // Drops null and non-positive ids after merging: noneId 3 with noneIds [3, 0, 7]
                // leaves {3, 7}, giving NOT IN (3, 7).
                noneIdsQuery = noneIdsQuery.stream().filter(id -> id != null && id > 0L).collect(Collectors.toSet());
                if (!noneIdsQuery.isEmpty()) {
                    if (noneIdsQuery.size() == 1) {
                        predicates.add(builder.notEqual(root.get(Resource_.resourceId), noneIdsQuery.stream().findFirst().get()));
                    } else {
                        predicates.add(builder.not(root.get(Resource_.resourceId).in(noneIdsQuery)));
                    }
                }
            }

            // With no filters the where clause is left untouched and every resource matches.
            if (! predicates.isEmpty()) {
                criteriaQuery.where(predicates.stream().toArray(Predicate[]::new));
            }

            // 可能存在1对多关联， 需要添加group by条件
            Predicate finalPredicate;
            if (joinTable) {
                 // This branch is taken when the query's result type is Long or a supertype of it,
                 // such as count queries. Those queries get DISTINCT, while entity queries below
                 // are grouped by resourceId instead.
                 if (criteriaQuery.getResultType().isAssignableFrom(Long.class)) {
                     criteriaQuery.distinct(true);
                     finalPredicate = criteriaQuery.getRestriction();
                 } else {
                     criteriaQuery.groupBy(root.get(Resource_.resourceId));
                     // The grouped branch returns the having clause rather than the where clause
                     // set above.
                     finalPredicate = criteriaQuery.getGroupRestriction();
                 }
            } else {
                finalPredicate = criteriaQuery.getRestriction();
            }

            return finalPredicate;
        };
        return specification;
    }

}
