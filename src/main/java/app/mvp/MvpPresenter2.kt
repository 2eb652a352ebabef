package app.mvp

/**
 * The presenter side of a contract (each contract's Presenter2): a presenter of views of type V.
 */
interface MvpPresenter2<V : MvpView> : Presenter<V>
