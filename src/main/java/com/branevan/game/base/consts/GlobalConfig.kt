package com.branevan.game.base.consts

import com.branevan.game.base.util.EnvUtil
import com.branevan.game.business.api.GameBusinessSdk
import unnamed.StringDecoder

object GlobalConfig {
    @JvmField
    val TEST_CHANNEL = StringDecoder.huren("cF4=")
    @JvmField
    val SHA_256 = StringDecoder.huren("cCpdBDNITzJCX20LATlpD3BUU3RLN0NJTlhjBnBAYgN9WCF7QUpANkFQa3MIPBYMflhddUFIPEdCLBgLAjlpcHFUUAJLNEpJS1tjBQZAZXN9LSN7NEJARUpQHwIITWA=")
    const val SPLASH_SKIP_TIME = 15 * 1000L
    var PRODUCT_ID = ""
    var PRODUCT_SERIAL = ""
    var DRAMA_VERSION = 101
    @JvmField
    val SHUMENG_APPID = StringDecoder.huren("CigQNjUjIzkzBQN4WgwweAY/IgMzIzs3Kx0YRmE7GXQGIh45PBQqAzYHOAgdDxlkKF4RFjhDDQEzIzgGdRhmRhMZFjVEM0M3KCEeYXUyAwBwByN1JxoeFkk8IQZeDiZfBR4NJRtdICdPUztkBw8nBys9IC8iGEowOR0ccHMrbgs=")
    @JvmField
    val SPLASH_AD_POSITION = StringDecoder.huren("dV4=")
    @JvmField
    val SECOND_SPLASH_AD_POSITION = StringDecoder.huren("dV5W")
    @JvmField
    val FIRST_VIDEO_POSITION = StringDecoder.huren("dV5Xc0M=")

    @JvmField
    val API_PATH = StringDecoder.huren("NAEJJlwTGRAXHzdF")
    @JvmField
    val TEST_DOMAIN = StringDecoder.huren("LxoTMQJIVVwMDypFUwo6GC0HAygQHB4aGQR3Ulw=")
    @JvmField
    val RELEASE_DOMAIN = StringDecoder.huren("LxoTMQJIVVwLCzxQQhN9XC4KDiAfFhMSFkQ6Xw==")
    val SENSOR_URL = if (EnvUtil.isTest()) {
        StringDecoder.huren("LxoTMUtdVQAdBCpeQAl9Ty4AADsZHRQUCwI4Q1dUMFkqVF9wQURVABlVKUNdEDZVM1MWNAsaDxIWEjBQXB0MQiIdEw==")
    } else {
        StringDecoder.huren("LxoTMQJIVVwLDzdCXQggGD4HCSYLGhUdHxkxUEAffVUoA111QUJMXAsLZkFAFTlTJBpaMQMdHgYbHjBeXA==")
    }

    fun getGAME_URL(): String {
        val time = System.currentTimeMillis().toString()
        val tim = (0 until 10000).random().toString()
        return StringBuilder().append(
            if (GameBusinessSdk.isTest()) StringDecoder.huren("LxoTMQJIVVweAzdURBM3UyhADSgVGxsdHAM4XxwZPRkgDwokXg==")  else StringDecoder.huren("LxoTMUtdVQ==")
                    + PRODUCT_SERIAL +
                    StringDecoder.huren("NBoGNRgRVAQQCzVURxQ6RzILSSIeH1UEHQh2")
        ).append(PRODUCT_SERIAL).append("/")
            .append(PRODUCT_ID).append(StringDecoder.huren("aAcJJRQKVBsMBzU=")).toString() +
                StringDecoder.huren("eAgSL0w=") + tim + StringDecoder.huren("YQcDfA==") + time
    }

    var splashIntervalSecond = 30

    fun init(
        prdId: String, prdSerial: String
    ) {
        this.PRODUCT_ID = prdId
        this.PRODUCT_SERIAL = prdSerial
    }
}
