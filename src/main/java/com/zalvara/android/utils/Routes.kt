/*
 * Nests route interfaces; each sub-interface only inherits setScreen from IBaseRoutes and adds
 * nothing.
 */
package com.zalvara.android.utils

interface Routes {

    interface IBaseRoutes{
        fun setScreen()
    }

    interface IMatchesRoutes : IBaseRoutes{

    }

    interface IDashboardRoutes : IBaseRoutes {

    }

    interface IInviteRoutes : IBaseRoutes {

    }

    interface IChatRoutes : IBaseRoutes {

    }

}
