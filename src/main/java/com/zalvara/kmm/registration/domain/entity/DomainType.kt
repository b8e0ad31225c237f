/*
 * Domain kinds; RegisterMetaData.domainType picks MAIN for hosts containing ".wedsite.".
 */
package com.zalvara.kmm.registration.domain.entity

enum class DomainType {
    MAIN,
    COMMUNITY
}
