package com.branevan.page_common.bean

import com.branevan.customization.browseContent.DataRecorder

/**
 * 记录节气的记录器
 */
class SolarTermRecorder : DataRecorder<SolarTerm>()
