/*
 * Turns a booster offer into display data for the chosen product. The data is exposed only when
 * the matched entry has a description, a new product code and a non-zero amount.
 */
package com.zalvara.android.di.payment.products

import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProfileBoosterData
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProfileBoosterUIData

class ProfileBoosterMapper : ProfileBoosterMapperContract {
    override fun mapProfileBooster(requestDTO: RequestDTO): ProfileBoosterUIData {

        // These are vars because the nested let lambdas set them; if nothing matches they stay as
        // (null, false).
        var profileBoosterData: ProfileBoosterData? = null
        var isShow: Boolean = false

        requestDTO.profileBooster?.let { profileBooster ->
            profileBooster.profileBoosterProducts.firstOrNull {
                it.productCode == requestDTO.productCode
            }?.let { product ->
                isShow = profileBooster.description != null
                        && product.newProductCode != null && product.amount != 0

                if (true == isShow) {
                    profileBoosterData = ProfileBoosterData(
                        headerText = profileBooster.description,
                        amount = product.amount,
                        amountText = "${requestDTO.currency}${product.amount}",
                        productCode = product.productCode,
                        newProductCode = product.newProductCode
                    )
                }
            }
        }
        return ProfileBoosterUIData(profileBoosterData, isShow)
    }

}
