/*
 * Reply holding one in-app product; Product has no fields here.
 */
package com.branevan.game.commongamenew.drama.bean

/** 内购商品 */
class InnerBuyProductData(val good: Product? = null) {
    class Product
}
