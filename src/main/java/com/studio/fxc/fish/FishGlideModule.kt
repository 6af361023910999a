package com.studio.fxc.fish

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class FishGlideModule : AppGlideModule()
