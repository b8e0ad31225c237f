package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

import com.zalvara.android.di.payment.summary.ProductDetails

internal class ProductsDataProcessor :
    IProductsDataProcessor, AmountFormatter {

    override fun invoke(requestDTO: RequestDTO): ProductDetails {
        val input = requestDTO.orderSummaryScreenData
        return ProductDetails(
            hasActualProductPrice = input.productData.salePrice != input.productData.price,
            productCode = input.productData.productCode,
            productTitle = "${input.productData.planName} ${input.productData.durationSummary}",
            currency = requestDTO.currency,
            actualProductPriceText = "${requestDTO.currency}${input.productData.price.formatAmount()}",
            productSaveDesc = "Savings (${input.productData.discountText})",
            productSavePriceStr = "- ${requestDTO.currency}${(input.productData.price - input.productData.salePrice).formatAmount()}",
            actualPrice = input.productData.price,
            salePrice = input.productData.salePrice,
            isProductSubTextVisible = input.productData.summarySubtext.isNotEmpty(),
            productSubText = input.productData.summarySubtext,
            offerDetails = input.offerDetails
        )
    }
}
