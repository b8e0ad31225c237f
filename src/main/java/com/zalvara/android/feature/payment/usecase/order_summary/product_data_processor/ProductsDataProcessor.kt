/*
 * Builds the order-summary product block by copying plan fields and composing display strings,
 * with prices formatted through the AmountFormatter extension.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

import com.zalvara.android.di.payment.summary.ProductDetails

/**
 * Gets formatAmount by implementing AmountFormatter, so Int prices render with grouping
 * separators.
 */
internal class ProductsDataProcessor :
    IProductsDataProcessor, AmountFormatter {

    override fun invoke(requestDTO: RequestDTO): ProductDetails {
        val input = requestDTO.orderSummaryScreenData
        // The discount section shows only when salePrice differs from price; e.g. price 1500,
        // salePrice 1200 and currency "$" give priceText "$1,500" and discountAmountText "- $300".
        // The duration offer shows only for a non-empty summarySubtext.
        return ProductDetails(
            showDiscountSection = input.productData.salePrice != input.productData.price,
            productCode = input.productData.productCode,
            planDetailedName = "${input.productData.planName} ${input.productData.durationSummary}",
            currency = requestDTO.currency,
            priceText = "${requestDTO.currency}${input.productData.price.formatAmount()}",
            discountText = "Savings (${input.productData.discountText})",
            discountAmountText = "- ${requestDTO.currency}${(input.productData.price - input.productData.salePrice).formatAmount()}",
            price = input.productData.price,
            salePrice = input.productData.salePrice,
            showDurationOffer = input.productData.summarySubtext.isNotEmpty(),
            durationOfferText = input.productData.summarySubtext,
            offerDetails = input.offerDetails
        )
    }
}
