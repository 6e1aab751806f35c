/*
 * Spring Data repository for RouteApply entities with paging, sorting, specification queries and a
 * count of rows by hash.
 */
package com.calnelor.tenant.route.dao;

import com.calnelor.entity.RouteApply;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.PagingAndSortingRepository;

public interface RouteApplyDao extends PagingAndSortingRepository<RouteApply, Long>, JpaSpecificationExecutor<RouteApply> {
    /**
     * Derived query counting rows whose hash equals the argument; zero means none exists.
     */
    long countByHash(String hash);
}
