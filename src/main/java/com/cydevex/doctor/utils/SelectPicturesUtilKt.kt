package com.cydevex.doctor.utils
