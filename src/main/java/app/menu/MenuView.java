package app.menu;

/*菜单视图: 即androidx的MenuView*/
public interface MenuView extends androidx.appcompat.view.menu.MenuView {
}
