package com.ixberel.exchange.future.partner.data.repository

import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.partner.data.entity.AddSubordinatePartnerReq
import com.ixberel.exchange.future.partner.data.entity.EditScopeReq
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoReq
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsReq
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListReq
import com.ixberel.exchange.future.partner.data.entity.SetPartnerDefaultInviteLinkReq
import com.ixberel.exchange.future.partner.data.remote.PartnerService

/**
 * Builds absolute urls from the current domain and passes them to PartnerService.
 */
class PartnerRepository(val partnerService: PartnerService, private val mUrlManager: UrlManager) {
    val urlManager get() = mUrlManager


    /**
     * The domain is read on every call, so a domain switch applies to the next request. The path
     * starts with a slash, so the domain must not end with one.
     */
    fun getPartnerCommissionStatistics(req: PartnerSpotCommissionStatisticsReq) =
        partnerService.queryPartnerSpotCommissionStatistics(
            mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartnerDataStatistics/partnerCommissionStatistics",
            req
        )


    /**
     * The request type is the same as above, but this targets the spot statistics path.
     */
    fun getPartnerSpotCommissionStatisticsData(req: PartnerSpotCommissionStatisticsReq) =
        partnerService.getPartnerSpotCommissionStatistics(
            mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartnerDataStatistics/partnerSpotCommissionStatistics",
            req
        )



    fun queryPartnerList(req: QueryPartnerListReq) =
        partnerService.queryPartnerList(
            mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/queryPartnerList",
            req
        )

    fun setPartnerDefaultInviteLink(req: SetPartnerDefaultInviteLinkReq) =
        partnerService.setPartnerDefaultInviteLink(
            mUrlManager.getHostBaseUrl() + "/affiliates/partner/invitationCodeDimensionSetDefault",
            req
        )

    // path inferred from PartnerService.getLinkConfigurationInfo and its sibling paths
    fun getLinkConfigurationInfo(req: GetLinkConfigurationInfoReq) =
        partnerService.getLinkConfigurationInfo(mUrlManager.getHostBaseUrl() + "/affiliates/partner/getLinkConfigurationInfo", req)

    // path inferred from PartnerService.getCustomerInviteList and its sibling paths
    fun getCustomerInviteList() =
        partnerService.getCustomerInviteList(mUrlManager.getHostBaseUrl() + "/affiliates/partner/getCustomerInviteList")

    // path inferred from PartnerService.getPartnerAddScope and its sibling paths
    fun getPartnerAddScope() =
        partnerService.getPartnerAddScope(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/getPartnerAddScope")

    // path inferred from PartnerService.editScope and its sibling paths
    fun editScope(req: EditScopeReq) =
        partnerService.editScope(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/editScope", req)

    // path inferred from PartnerService.updateEcho and its sibling paths
    fun updateEcho(req: EditScopeReq) =
        partnerService.updateEcho(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/updateEcho", req)

    // path inferred from PartnerService.addSubordinatePartner and its sibling paths
    fun addSubordinatePartner(req: AddSubordinatePartnerReq) =
        partnerService.addSubordinatePartner(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/addSubordinatePartner", req)

}
