#!/usr/bin/env python3
"""Which files of src/main/java, not yet in the build, compile now with all that they use.

    python3 build/scan.py [--add] [--part NAME ...] [--no-verify]

1. Builds the current lists (mvn compile) and reads the build's class path.
2. Compiles the whole tree (but the copies of R and the pieces such as A.2.java) against it with
   kotlinc (Kotlin errors; Java sources are read for their symbols) and javac (Java errors; a name
   that only an unbuilt Kotlin file of the tree declares is a dependency, not an error).
3. Finds what each file uses in the tree (imports, names of its package and of star imports), and
   keeps the files with no errors whose whole closure has none ("ready").
4. Verifies the ready files by a trial build of the lists and them (mvn compile -Dextra.list=...),
   dropping what fails, until it passes.
5. Prints, for each part, the ready files and what each waiting file waits on, and writes the same
   to target/scan/<part>.txt. --add appends the ready files to build/sources/<part>.txt.
"""
import argparse, collections, glob, json, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
TARGET = os.path.join(ROOT, 'target')
SCAN = os.path.join(TARGET, 'scan')
KOTLIN = '1.9.24'
sys.path.insert(0, os.path.join(ROOT, 'build'))
import prepare  # noqa: E402

PARTS = [
    ('bindings-a-l', r'^com/zalvara/android/(databinding/[A-La-l]|DataBinderMapperImpl)'),
    ('bindings-m-z', r'^com/zalvara/android/databinding/'),
    ('di', r'^com/zalvara/android/(di|injection)/'),
    ('data', r'^com/zalvara/android/(data|repo|repository|cache|network|preferences)/'),
    ('tracking', r'^com/zalvara/android/(tracking|tracking2|snowplowforked|utils|service|notification'
                 r'|notification_center|notificationcenter|pushnotification|brodcast)/'),
    ('modules', r'^(com/zalvara/kmm|com/evvitix|com/melvozo|co/quarofen|in/dortarix|com/list|com/paytm'
                r'|com/chuckerteam)/'),
    ('chat', r'^(com/zalvara/android/(chat|meet|ui/chat)|app|com/calbelia)/'),
    ('ui-inbox', r'^com/zalvara/android/ui/inbox/'),
    ('ui-profile', r'^com/zalvara/android/ui/(profile|photo|contextual_photo|view_contact|horoscope|astro)/'),
    ('ui-matches', r'^com/zalvara/android/ui/(matches|match_pool_screens_soa|search|advanced_search'
                   r'|daily_recommendations|bulk_interest)/'),
    ('ui-payment', r'^com/zalvara/android/ui/(payment|monetization_of_accept)/'),
    ('ui-relationship', r'^com/zalvara/android/ui/relationship/'),
    ('ui-rest', r'^com/zalvara/android/ui/'),
    ('domain', r'^com/zalvara/android/'),
]
PIECE = re.compile(r'\.\d+\.(java|kt)$')


def part_of(path):
    for name, rx in PARTS:
        if re.match(rx, path):
            return name
    return 'domain'


def run(args, **kw):
    return subprocess.run(args, capture_output=True, text=True, **kw)


# ---------------------------------------------------------------- the tree's declarations

def strip_code(s):
    s = re.sub(r'/\*.*?\*/', ' ', s, flags=re.S)
    s = re.sub(r'//[^\n]*', ' ', s)
    s = re.sub(r'"""(.*?)"""', lambda m: ' '.join(re.findall(r'\$\{([^}]*)\}', m.group(1))), s, flags=re.S)
    s = re.sub(r'"(?:\\.|[^"\\\n])*"', lambda m: ' '.join(re.findall(r'\$\{([^}]*)\}', m.group(0))), s)
    s = re.sub(r"'(?:\\.|[^'\\\n])'", ' ', s)
    return s


class Tree:
    def __init__(self, files):
        self.files = files
        self.info = {}
        self.classes = {}                       # fqn -> file
        self.by_pkg = collections.defaultdict(dict)   # pkg -> simple name -> file
        self.funcs = collections.defaultdict(lambda: collections.defaultdict(set))  # pkg -> name -> files
        self.kotlin_names = set()               # simple names that Kotlin files declare (classes, facades)
        for f in files:
            s = strip_code(open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read())
            m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
            pkg = m.group(1) if m else ''
            imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', s, re.M)
            names = set()
            if f.endswith('.kt'):
                for m in re.finditer(r'^(?:[ \t]*@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|'
                                     r'open|abstract|sealed|data|enum|annotation|inline|value|fun|inner|'
                                     r'expect|actual|final)\s+)*(class|interface|object|typealias)\s+(\w+)',
                                     s, re.M):
                    if m.group(0)[0] not in ' \t':
                        names.add(m.group(2))
                for m in re.finditer(r'^(?:(?:public|internal|private|inline|suspend|operator|infix|'
                                     r'tailrec|const|lateinit|actual|expect)\s+)*(?:fun|val|var)\s+'
                                     r'(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', s, re.M):
                    self.funcs[pkg][m.group(1)].add(f)
                jvm = re.search(r'@file:JvmName\("(\w+)"\)', open(os.path.join(SRC, f), errors='replace').read())
                facade = jvm.group(1) if jvm else os.path.basename(f)[:-3] + 'Kt'
                names.add(facade)
                self.kotlin_names.update(names)
            else:
                base = os.path.basename(f)[:-5]
                names.add(base)
                for m in re.finditer(r'^(?:[\w@]+\s+)*(?:class|interface|enum|@interface)\s+(\w+)', s, re.M):
                    names.add(m.group(1))
            for n in names:
                self.classes.setdefault(f'{pkg}.{n}' if pkg else n, f)
                self.by_pkg[pkg].setdefault(n, f)
            idents = set(re.findall(r'\b[A-Za-z_]\w*\b', s))
            qualified = set(re.findall(r'\b(?:com|app|co|in)\.[\w.]+', s))
            self.info[f] = dict(pkg=pkg, imports=imports, idents=idents, qualified=qualified,
                                kotlin=f.endswith('.kt'), names=names)

    def resolve(self, fqn):
        """The tree file that declares fqn or its outermost class, or None."""
        parts = fqn.split('.')
        for i in range(len(parts), 0, -1):
            f = self.classes.get('.'.join(parts[:i]))
            if f:
                return f
        return None

    def deps(self, f):
        inf = self.info[f]
        out = set()
        stars = [inf['pkg']]
        for imp in inf['imports']:
            if imp.endswith('.*'):
                stars.append(imp[:-2])
                continue
            d = self.resolve(imp)
            if d:
                out.add(d)
            else:
                pkg, _, name = imp.rpartition('.')
                out.update(self.funcs.get(pkg, {}).get(name, ()))
        for q in inf['qualified']:
            d = self.resolve(q)
            if d:
                out.add(d)
        for pkg in stars:
            names = self.by_pkg.get(pkg, {})
            for ident in inf['idents']:
                d = names.get(ident)
                if d:
                    out.add(d)
            if inf['kotlin'] and pkg in self.funcs:
                fn = self.funcs[pkg]
                for ident in inf['idents']:
                    out.update(fn.get(ident, ()))
        out.discard(f)
        return out


# ---------------------------------------------------------------- compilers

def maven_classpath():
    out = os.path.join(SCAN, 'classpath.txt')
    r = run(['mvn', '-q', 'initialize'], cwd=ROOT)
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    r = run(['mvn', '-q', 'compile', 'dependency:build-classpath', '-DincludeScope=compile',
             f'-Dmdep.outputFile={out}'], cwd=ROOT)
    if r.returncode:
        sys.exit('The build of the current lists fails; mend it first:\n' + r.stdout[-6000:] + r.stderr[-3000:])
    return open(out).read().strip()


def kotlin_compiler_classpath():
    d = os.path.join(SCAN, 'kotlinc')
    os.makedirs(d, exist_ok=True)
    out = os.path.join(d, 'cp.txt')
    if not os.path.exists(out):
        open(os.path.join(d, 'pom.xml'), 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion><groupId>scan</groupId><artifactId>kotlinc</artifactId><version>1</version>
  <dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>
  <version>{KOTLIN}</version></dependency></dependencies></project>''')
        r = run(['mvn', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={out}'], cwd=d)
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
    return open(out).read().strip()


def kotlin_plugins():
    """-Xplugin arguments for the compiler plugins of the build (pom.xml): Parcelize and
    kotlinx.serialization, in their builds for kotlin-compiler-embeddable."""
    out = []
    for artifact in ('kotlin-parcelize-compiler', 'kotlin-serialization-compiler-plugin-embeddable'):
        jar = os.path.join(os.path.expanduser('~/.m2/repository'), 'org', 'jetbrains', 'kotlin', artifact,
                           KOTLIN, f'{artifact}-{KOTLIN}.jar')
        if not os.path.exists(jar):
            r = run(['mvn', '-q', 'dependency:get', f'-Dartifact=org.jetbrains.kotlin:{artifact}:{KOTLIN}',
                     '-Dtransitive=false'], cwd=ROOT)
            if r.returncode:
                sys.exit(r.stdout + r.stderr)
        out.append('-Xplugin=' + jar)
    return out


def link_tree(files):
    tree = os.path.join(SCAN, 'src')
    shutil.rmtree(tree, ignore_errors=True)
    for f in files:
        dst = os.path.join(tree, f)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(SRC, f), dst)
    return tree


def to_rel(path):
    path = os.path.abspath(path)
    for base in (os.path.join(SCAN, 'src'), prepare.LISTED, SRC):
        if path.startswith(base + os.sep):
            return os.path.relpath(path, base)
    return None


def kotlinc(tree, cp):
    args = ['java', '-Xmx8g', '-Xss8m', '-cp', kotlin_compiler_classpath(),
            'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-nowarn',
            '-jvm-target', '17', '-Xjvm-default=all-compatibility', '-language-version', '1.9',
            '-Xnullability-annotations=@android.annotation:warn', *kotlin_plugins(),
            '-d', os.path.join(SCAN, 'kout'), '-cp', cp,
            tree] + [d for d in (os.path.join(ROOT, 'stubs'), prepare.RGEN) if os.path.isdir(d)]
    shutil.rmtree(os.path.join(SCAN, 'kout'), ignore_errors=True)
    r = run(args, cwd=ROOT)
    open(os.path.join(SCAN, 'kotlinc.log'), 'w').write(r.stdout + r.stderr)
    errors = collections.defaultdict(list)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r'^([^:\s]+\.(?:kt|java)):(\d+):\d+: error: (.*)', line)
        if m:
            rel = to_rel(os.path.join(ROOT, m.group(1)))
            errors[rel or m.group(1)].append(f'{m.group(2)}: {m.group(3)}')
        elif line.startswith('error:') or line.startswith('exception:'):
            errors['(kotlinc)'].append(line)
    return errors


def javac(tree, cp, kotlin_names, tree_pkgs_kotlin_only):
    java_files = [os.path.join(d, f) for d, _, fs in os.walk(tree) for f in fs if f.endswith('.java')]
    java_files += glob.glob(os.path.join(ROOT, 'stubs', '**', '*.java'), recursive=True)
    java_files += glob.glob(os.path.join(prepare.RGEN, '**', '*.java'), recursive=True)
    argfile = os.path.join(SCAN, 'javac-files.txt')
    open(argfile, 'w').write('\n'.join(java_files))
    out = os.path.join(SCAN, 'jout')
    shutil.rmtree(out, ignore_errors=True)
    args = ['javac', '-J-Xmx6g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
            '-XDshould-stop.ifError=FLOW', '-implicit:none', '-d', out,
            '-cp', cp + os.pathsep + os.path.join(TARGET, 'classes'), '@' + argfile]
    r = run(args)
    open(os.path.join(SCAN, 'javac.log'), 'w').write(r.stdout + r.stderr)
    errors = collections.defaultdict(list)
    lines = (r.stdout + r.stderr).splitlines()
    i = 0
    while i < len(lines):
        m = re.match(r'^(/[^:]+\.java):(\d+): error: (.*)', lines[i])
        if not m:
            i += 1
            continue
        detail = []
        j = i + 1
        while j < len(lines) and not re.match(r'^/[^:]+\.java:\d+: ', lines[j]) and not re.match(r'^\d+ errors?$', lines[j]):
            if lines[j].strip().startswith(('symbol:', 'location:')):
                detail.append(lines[j].strip())
            j += 1
        msg = m.group(3)
        sym = next((d[len('symbol:'):].strip() for d in detail if d.startswith('symbol:')), '')
        waits = False
        if msg.startswith('cannot find symbol') and sym:
            name = sym.split()[-1].split('(')[0]
            waits = name in kotlin_names
        pm = re.match(r'package ([\w.]+) does not exist', msg)
        if pm and (pm.group(1) in tree_pkgs_kotlin_only or pm.group(1).rsplit('.', 1)[-1] in kotlin_names):
            waits = True
        sm = re.match(r'cannot find symbol', msg)
        rel = to_rel(m.group(1))
        am = re.match(r'cannot access ([\w.]+)', msg)
        if am:
            INACCESSIBLE.add(am.group(1))
        if not waits:
            errors[rel or m.group(1)].append(f'{m.group(2)}: {msg}' + (f' ({sym})' if sym else ''))
        i = j
    return errors


# Classes that a library's signatures name and the class path lacks. javac stops at the first use
# of one ("cannot access"), so each file that names one counts as failing.
INACCESSIBLE = set()


def inaccessible_errors(tree, names, errors):
    for f, inf in tree.info.items():
        for n in names:
            if n.rsplit('.', 1)[-1] in inf['idents']:
                errors[f].append(f'uses {n}, which the class path lacks (cannot access)')


def trial_build(extra_files):
    lst = os.path.join(SCAN, 'trial.txt')
    open(lst, 'w').write('\n'.join(extra_files) + '\n')
    r = run(['mvn', '-q', 'compile', f'-Dextra.list={lst}'], cwd=ROOT)
    errors = collections.defaultdict(list)
    for line in (r.stdout + r.stderr).splitlines():
        line = re.sub(r'\x1b\[[0-9;]*m', '', line)
        m = (re.match(r'^\[ERROR\] (?:e: )?(?:file://)?(/[^:]+\.(?:kt|java)):\[?(\d+)[,:](\d+)\]?:? (.*)', line)
             or re.match(r'^\[ERROR\] (/[^:]+\.(?:kt|java)): \((\d+), (\d+)\) (.*)', line))
        if m:
            rel = to_rel(m.group(1))
            errors[rel or m.group(1)].append(f'{m.group(2)}: {m.group(4)}')
            am = re.match(r'cannot access ([\w.]+)', m.group(4))
            if am:
                INACCESSIBLE.add(am.group(1))
    open(os.path.join(SCAN, 'trial.log'), 'w').write(r.stdout + r.stderr)
    ok = r.returncode == 0
    if not ok and not errors:
        errors['(build)'].append((r.stdout + r.stderr)[-3000:])
    return ok, errors


# ---------------------------------------------------------------- main

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--add', action='store_true', help='append the ready files to the parts\' lists')
    ap.add_argument('--part', action='append', help='report only these parts')
    ap.add_argument('--no-verify', action='store_true', help='skip the trial build')
    a = ap.parse_args()
    os.makedirs(SCAN, exist_ok=True)

    all_files = [f for f in prepare.all_sources() if not prepare.LEFT_OUT.search(f) and not PIECE.search(f)]
    listed = set(prepare.listed_files())
    print(f'scan: {len(listed)} files in the build; building them and reading the class path', flush=True)
    cp = maven_classpath()
    tree = Tree(all_files)
    kotlin_pkgs = {i['pkg'] for i in tree.info.values() if i['kotlin']}
    java_pkgs = {i['pkg'] for i in tree.info.values() if not i['kotlin']}
    link = link_tree(all_files)
    print(f'scan: compiling {len(all_files)} files with kotlinc', flush=True)
    errors = kotlinc(link, cp)
    if '(kotlinc)' in errors and len(errors) == 1:
        sys.exit('kotlinc: ' + '\n'.join(errors['(kotlinc)'][:20]))
    print('scan: compiling the Java files with javac', flush=True)
    if not errors and os.path.isdir(os.path.join(SCAN, 'kout')):
        cp += os.pathsep + os.path.join(SCAN, 'kout')  # the whole tree's Kotlin compiled: javac sees it
    for f, e in javac(link, cp, tree.kotlin_names, kotlin_pkgs - java_pkgs).items():
        errors[f].extend(e)
    inaccessible_errors(tree, INACCESSIBLE, errors)

    deps = {f: tree.deps(f) for f in all_files}
    bad = {f for f in all_files if errors.get(f)}
    ready = {f for f in all_files if f not in listed and f not in bad}
    while True:
        drop = {f for f in ready if any(d not in listed and d not in ready for d in deps[f])}
        if not drop:
            break
        ready -= drop

    if ready and not a.no_verify:
        for attempt in range(8):
            print(f'scan: trial build with {len(ready)} ready files (attempt {attempt + 1})', flush=True)
            known = set(INACCESSIBLE)
            ok, terr = trial_build(sorted(ready))
            if ok:
                break
            inaccessible_errors(tree, INACCESSIBLE - known, terr)
            failed = {f for f in terr if f in ready}
            if not failed:
                print('scan: the trial build failed outside the ready files:')
                for f, e in list(terr.items())[:10]:
                    print(' ', f, e[:3])
                ready = set()
                break
            for f in failed:
                errors[f].extend(terr[f])
                bad.add(f)
            ready -= failed
            while True:
                drop = {f for f in ready if any(d not in listed and d not in ready for d in deps[f])}
                if not drop:
                    break
                ready -= drop
        else:
            ready = set()

    # What each waiting file waits on: its own errors, or the files it uses that wait.
    waiting = [f for f in all_files if f not in listed and f not in ready]
    report = collections.defaultdict(list)
    missing_names = collections.defaultdict(collections.Counter)
    for f in waiting:
        p = part_of(f)
        if f in bad:
            report[p].append((f, 'errors', errors[f][:6]))
            for e in errors[f]:
                m = re.search(r'[Uu]nresolved reference:? (\w+)|cannot find symbol.*\((?:class|variable|method) (\w+)'
                              r'|package ([\w.]+) does not exist', e)
                if m:
                    missing_names[p][next(g for g in m.groups() if g)] += 1
        else:
            ws = sorted(d for d in deps[f] if d not in listed and d not in ready)
            report[p].append((f, 'waits', ws[:8] + ([f'... {len(ws) - 8} more'] if len(ws) > 8 else [])))

    by_part_ready = collections.defaultdict(list)
    for f in sorted(ready):
        by_part_ready[part_of(f)].append(f)
    total = collections.Counter(part_of(f) for f in all_files)
    in_build = collections.Counter(part_of(f) for f in listed)
    summary = []
    for name, _ in PARTS:
        if a.part and name not in a.part:
            continue
        lines = [f'# part {name}: {in_build[name]} in the build, {len(by_part_ready[name])} ready, '
                 f'{total[name] - in_build[name] - len(by_part_ready[name])} waiting, of {total[name]}']
        if missing_names[name]:
            lines.append('## names its files miss most: ' + ', '.join(
                f'{n} ({c})' for n, c in missing_names[name].most_common(40)))
        lines.append('## ready')
        lines += [f'  {f}' for f in by_part_ready[name]]
        lines.append('## waiting')
        for f, kind, what in sorted(report[name]):
            lines.append(f'  {f}: {kind}')
            lines += [f'      {w}' for w in what]
        open(os.path.join(SCAN, f'{name}.txt'), 'w').write('\n'.join(lines) + '\n')
        summary.append(lines[0])
        if a.add and by_part_ready[name]:
            lst = os.path.join(ROOT, 'build', 'sources', f'{name}.txt')
            have = prepare.read_list(lst) if os.path.exists(lst) else []
            with open(lst, 'w') as out:
                out.write('\n'.join(sorted(set(have) | set(by_part_ready[name]))) + '\n')
    json.dump({'ready': sorted(ready), 'errors': {k: v for k, v in errors.items()},
               'deps': {k: sorted(v) for k, v in deps.items()}}, open(os.path.join(SCAN, 'report.json'), 'w'))
    print('\n'.join(summary))
    print(f'scan: details in {os.path.relpath(SCAN, ROOT)}/<part>.txt' + ('; lists updated' if a.add else ''))


if __name__ == '__main__':
    main()
